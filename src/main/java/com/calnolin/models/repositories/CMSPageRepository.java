/*
 * CMSPage persistence contract, declaring no methods beyond the Repository ones.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.CMSPage;

public interface CMSPageRepository extends Repository<CMSPage> {

}
