/*
 * Integer ids for data binding variables in the module's layouts. Binding code passes these ids,
 * for example to setVariable, to say which view model a layout receives.
 */
package com.soltavex.module;

/**
 * Binding variable ids of the module's layouts, as in the app's id table.
 */
public class BR {
    /**
     * Id 0 stands for all properties, used when every binding on an object must refresh.
     */
    public static final int _all = 0;
    /**
     * Each id must equal the app's entry of the same name, or a binding receives the wrong
     * variable.
     */
    public static final int lxInviteVM = 1;
    public static final int lxHomeBannerItemVM = 2;
    public static final int taskItemViewModel = 3;
    public static final int lxWalletVM = 4;
    public static final int lxWalletItemVM = 5;
    public static final int lxBindPhoneVM = 6;
    public static final int lxActiveSumItemVM = 7;
    public static final int lxActiveTaskVM = 8;
    public static final int lxChallengeVM = 9;
    public static final int lxRealNameVM = 10;
    public static final int lxInviteCardVM = 11;
    public static final int lxUserCenterVM = 12;
    public static final int lxHomeVM = 13;
    public static final int lxSettingVM = 14;
    public static final int lxChallengeItemVM = 15;
    public static final int lxLoginVM = 16;
    public static final int lxActiveBoxItemVM = 17;
    public static final int lxProfileVM = 18;
    public static final int lxVipcenterVM = 19;
}
