package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * One entry of the cloud settings list held by CloudPresenter; the screens only keep the list.
 */
public class CloudItem implements Serializable {
}
