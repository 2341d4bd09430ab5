/*
 * Banner persistence contract that inherits every operation from the generic Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Banner;

public interface BannerRepository extends Repository<Banner> {
}
