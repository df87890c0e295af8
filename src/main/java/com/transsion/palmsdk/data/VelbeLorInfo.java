package com.transsion.palmsdk.data;

import java.io.Serializable;

/**
 * The authorization part of a VelbeLorResult: either a token (PalmTokenInfo) or an auth code
 * (VelbeLorCodeInfo).
 */
public abstract class VelbeLorInfo implements Serializable {
}
