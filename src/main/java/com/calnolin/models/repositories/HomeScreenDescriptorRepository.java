/*
 * HomeScreenDescriptor persistence contract inheriting every operation from the generic
 * Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.HomeScreenDescriptor;

public interface HomeScreenDescriptorRepository extends Repository<HomeScreenDescriptor> {
}
