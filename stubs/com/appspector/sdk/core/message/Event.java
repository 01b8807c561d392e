// Stands in for the monitoring SDK's Event annotation (com.appspector.sdk, not served): names the
// event type of a published payload class.
package com.appspector.sdk.core.message;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Event {
    String value();
}
