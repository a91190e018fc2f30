/*
 * Maps incoming https URIs on five web hosts to DeepLinkManager. parseUri walks the static
 * REGISTRY in list order and returns the first DeepLinkEntry whose pattern matches, or null when
 * none does. The registry is built once, when the class loads, and is wrapped so callers cannot
 * add or remove entries. Each host appears with zero, one and two placeholder path segments, each
 * both with and without a trailing slash.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Deep link patterns that are all routed to {@link DeepLinkManager}.
 */
public final class DeepLinkActivityDetailsModuleLoader implements Parser {
    /**
     * Returns null rather than throwing when no pattern fits, so the caller must check the result
     * before using it.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        // This is a linear scan in list order, so an unmatched URI costs 30 matches calls. Where
        // two patterns could fit the same URI, the one listed earlier wins.
        for (final DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }

    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
        new DeepLinkEntry("https://www.site-one.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example/{paramA}/{paramB}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-one.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example/{paramA}/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-one.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example/{paramA}/{paramB}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-one.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-one.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example/", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-one.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-two.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-three.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-four.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null),
        new DeepLinkEntry("https://www.site-five.example/{paramA}", DeepLinkEntry.Type.CLASS, DeepLinkManager.class, null)
  ));
}
