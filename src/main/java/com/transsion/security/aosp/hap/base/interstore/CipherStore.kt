/*
 * Interface with no members, implemented by TranCipherStore.
 */
package com.transsion.security.aosp.hap.base.interstore

interface CipherStore {

}
