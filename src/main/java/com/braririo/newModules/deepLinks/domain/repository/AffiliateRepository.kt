/*
 * App-level repository contract that is the core affiliate repository, unchanged.
 */
package com.braririo.newModules.deepLinks.domain.repository

import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository

interface AffiliateRepository:CoreAffiliateAidRepository{
}
