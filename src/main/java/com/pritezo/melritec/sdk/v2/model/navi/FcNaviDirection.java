/*
 * Gives each navigation manoeuvre a fixed one-byte code, so a direction can be turned into a byte,
 * and getAll lists every constant in code order.
 */
package com.pritezo.melritec.sdk.v2.model.navi;

import app.common.values.Keep2;

@Keep2
public enum FcNaviDirection {

    /**
     * 开始导航
     */
    START((byte)0x01),

    /**
     * 直走
     */
    GO_STRAIGHT((byte)0x02),

    /**
     * 向前方向盘转 右拐
     */
    TURN_RIGHT_AHEAD((byte)0x03),

    /**
     * 直角右拐
     */
    TURN_RIGHT((byte)0x04),

    /**
     * 向后方向盘转右拐
     */
    TURN_RIGHT_REAR((byte)0x05),

    /**
     * 向后 左拐
     */
    TURN_LEFT_REAR((byte)0x06),

    /**
     * 直角左拐
     */
    TURN_LEFT((byte)0x07),

    /**
     * 向前方向盘转 左拐
     */
    TURN_LEFT_AHEAD((byte)0x08),

    /**
     * 调头（左拐掉头）
     */
    TURN_LEFT_AROUND((byte)0x09),

    /**
     * 调头（右拐掉头）
     */
    TURN_RIGHT_AROUND((byte)0x0a),

    /**
     * 到达
     */
    ARRIVE((byte)0x0b),

    /**
     * 上下台阶
     */
    STAIRS((byte)0x0c);


    /**
     * The codes run from 0x01 to 0x0c with no gaps, in declaration order, so for each constant
     * ordinal() + 1 equals value, for example TURN_LEFT has ordinal 6 and value 0x07.
     */
    public final byte value;

    FcNaviDirection(byte value){
        this.value = value;
    }

    public byte getValue(){
        return this.value;
    }


    /**
     * A new array is built on each call, so a caller may change it without affecting other
     * callers, and its order matches values() and rising byte codes.
     */
    public static FcNaviDirection[] getAll() {
        return new FcNaviDirection[]{START,GO_STRAIGHT,TURN_RIGHT_AHEAD,TURN_RIGHT,TURN_RIGHT_REAR,TURN_LEFT_REAR,TURN_LEFT,
                                    TURN_LEFT_AHEAD,TURN_LEFT_AROUND,TURN_RIGHT_AROUND,ARRIVE,STAIRS};
    }
}
