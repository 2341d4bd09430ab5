/*
 * Source-retained marker whose nested Constants give the two layout codes a feature can use: grid
 * is 1 and linear is 2.
 */
package com.calnolin.engine.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Defines the type of display for this feature
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DisplayType {

    class Constants {
        public static final int SHOW_GRID         = 1;
        public static final int SHOW_LINEAR         = 2;
    }
}
