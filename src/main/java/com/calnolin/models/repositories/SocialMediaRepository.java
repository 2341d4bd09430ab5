/*
 * Repository for SocialMedia objects, adding no methods beyond the generic Repository it extends.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.SocialMedia;

public interface SocialMediaRepository extends Repository<SocialMedia> {
}
