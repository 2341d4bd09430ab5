/*
 * Source-retained marker listing integer codes for social networks. These numbers differ from the
 * social entries in DataType: for example, Facebook is 1 here but 15 there, so the two sets cannot
 * be swapped.
 */
package com.calnolin.engine.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Defines the type of social network that this feature can handle
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SocialType {
    class SocialTypeConstants {
        public static final int FACEBOOK     = 1;
        public static final int TWITTER      = 2;
        public static final int INSTAGRAM    = 3;
        public static final int YOUTUBE      = 4;
        public static final int UNKNOWN      = 5;
        public static final int PINTEREST    = 6;
    }
}
