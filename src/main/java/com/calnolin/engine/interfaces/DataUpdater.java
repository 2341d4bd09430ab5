package com.calnolin.engine.interfaces;

import java.util.List;

/**
 * Common interface for all DataUpdater interfaces
 */
public interface DataUpdater<T> {

    void saveDownloadedElements(List<T> elements, int domainId);

}
