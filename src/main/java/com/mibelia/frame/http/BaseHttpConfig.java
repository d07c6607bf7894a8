/*
 * Resolves the API domain from a value saved under domain_key in the module's preferences, falling
 * back to the subclass's built-in default.
 */
package com.mibelia.frame.http;

import com.mibelia.frame.utils.SPUtils;

public abstract class BaseHttpConfig {

    public String getDomain(){
        return SPUtils.getInstance(initModuleName())
                .getString("domain_key",initDomain());
    }
    public abstract String initDomain();
    public abstract String initModuleName();
}
