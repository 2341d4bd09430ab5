/*
 * Advertisement persistence contract, adding nothing beyond the generic Repository operations.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Advertisement;

public interface AdvertisenmentRepository extends Repository<Advertisement> {
}
