/*
 * Sets the base search's per-group list size to SIZE_MAX, the only setting this subclass changes.
 */
package com.braririo.modules.main.domain;

/**
 * Search with every result of each group listed.
 */
public class FullSearchViewModel extends BaseSearchViewModel {

    @Override
    protected int getListSize() {
        return SIZE_MAX;
    }
}
