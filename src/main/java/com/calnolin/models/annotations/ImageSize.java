/*
 * Integer codes for image sizes, rising from THUMBNAIL at 1 to LARGE at 5. The annotation itself
 * is discarded after compilation.
 */
package com.calnolin.models.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface ImageSize {
    int THUMBNAIL = 1;
    int SMALL = 2;
    int MEDIUM = 3;
    int NORMAL = 4;
    int LARGE = 5;
}
