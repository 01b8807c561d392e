// Stands in for the monitoring SDK's Request annotation (com.appspector.sdk, not served): names the
// request id that a payload class is decoded for.
package com.appspector.sdk.core.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Request {
    String value();
}
