/*
 * Holds two unrelated hooks. One static helper registers a new KeyInfoConverter with a
 * BouncyCastle provider under the given key, and run triggers DeviceSDKProxy.runCompleteAction.
 */
package com.transsion.dalnolix.qiwo;

import converters.KeyInfoConverter;

import functional.ProcessCallback;

import identifiers.AttributeKey;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleRegistrar implements ProcessCallback {
    public static void registerKeyInfoConverter(BouncyCastleProvider bouncyCastleProvider, AttributeKey attributeKey) {
        bouncyCastleProvider.addKeyInfoConverter(attributeKey, new KeyInfoConverter());
    }

    @Override
    public void run() {
        DeviceSDKProxy.runCompleteAction();
    }
}
