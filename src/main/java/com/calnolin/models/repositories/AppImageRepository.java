/*
 * AppImage persistence contract with no operations beyond the generic Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.AppImage;

public interface AppImageRepository extends Repository<AppImage> {
}
