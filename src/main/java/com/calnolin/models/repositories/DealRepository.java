/*
 * Deal persistence contract with only the generic Repository operations declared.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Deal;

public interface DealRepository extends Repository<Deal> {

}
