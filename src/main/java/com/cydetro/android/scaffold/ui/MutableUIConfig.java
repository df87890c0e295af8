/*
 * Holds UI configuration, at present a single action proxy creator, and exposes a shared DEFAULT
 * built once during class initialization. DEFAULT is a DefaultUIConfig, a subclass that adds no
 * members. Its actionProxyCreator is set to the singleton INSTANCE of
 * MutableUIConfig$clickThrottledActionProxyCreator$1, so every reader of DEFAULT shares that one
 * creator.
 */
package com.cydetro.android.scaffold.ui;

import Ge.z_2;

import action.ActionHandler;

import config.UIConfigSource;

import ij.q_2;

public class MutableUIConfig implements UIConfigSource {

    /**
     * A default config
     */
    @q_2
    public static final DefaultUIConfig DEFAULT;

    /**
     * Public and mutable: a plain new MutableUIConfig leaves it null until a caller assigns it.
     */
    @q_2
    public We.a_2<? extends ActionHandler<z_2>> actionProxyCreator;

    static {
        DefaultUIConfig config = new DefaultUIConfig();
        config.actionProxyCreator = MutableUIConfig$clickThrottledActionProxyCreator$1.INSTANCE;
        // The dialog handler creators are loaded but not assigned to any field
        MutableUIConfig$defaultTipDialogHandlerCreator$1 tipDialogHandlerCreator = MutableUIConfig$defaultTipDialogHandlerCreator$1.INSTANCE;
        MutableUIConfig$defaultWaitDialogHandlerCreator$1 waitDialogHandlerCreator = MutableUIConfig$defaultWaitDialogHandlerCreator$1.INSTANCE;
        MutableUIConfig$defaultAlertDialogHandlerCreator$1 alertDialogHandlerCreator = MutableUIConfig$defaultAlertDialogHandlerCreator$1.INSTANCE;
        MutableUIConfig$defaultCustomDialogHandlerCreator$1 customDialogHandlerCreator = MutableUIConfig$defaultCustomDialogHandlerCreator$1.INSTANCE;
        MutableUIConfig$defaultCustomBottomSheetDialogHandlerCreator$1 customBottomSheetDialogHandlerCreator = MutableUIConfig$defaultCustomBottomSheetDialogHandlerCreator$1.INSTANCE;
        // DEFAULT is assigned only after its field is set, so code that reads it after class
        // initialization finds actionProxyCreator already populated.
        DEFAULT = config;
    }

    /**
     * The default config of {@link MutableUIConfig}
     */
    public static final class DefaultUIConfig extends MutableUIConfig {
    }

}
