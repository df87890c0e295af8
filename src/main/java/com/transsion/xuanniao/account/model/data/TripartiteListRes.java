/*
 * A serializable list of entries, each naming a third party only by an int thirdType.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TripartiteListRes implements Serializable {

    public ArrayList<Tripartite> tripartite;

    public static class Tripartite implements Serializable {
        public int thirdType;
    }
}
