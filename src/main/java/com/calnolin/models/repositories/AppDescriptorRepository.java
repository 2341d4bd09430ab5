/*
 * AppDescriptor persistence contract; every operation comes from the generic Repository.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.AppDescriptor;

public interface AppDescriptorRepository extends Repository<AppDescriptor> {

}
