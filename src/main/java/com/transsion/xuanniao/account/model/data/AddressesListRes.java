/*
 * Answer listing the user's saved addresses, one Address entry each.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressesListRes implements Serializable {

    public ArrayList<Address> addresses;

    /**
     * Has the same eleven fields as AddAddressReq, so an entry copies into one field by field.
     */
    public static class Address implements Serializable {
        public boolean defaultFlag;
        public String label;
        public String countryCode;
        public String userName;
        public String phone;
        public String country;
        public String address;
        public String province;
        public String district;
        public String postalCode;
        public String id;
    }
}
