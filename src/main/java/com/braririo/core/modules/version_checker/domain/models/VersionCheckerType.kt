/*
 * Three outcomes, ordered from least to most insistent.
 */
package com.braririo.core.modules.version_checker.domain.models

/**
 * What the app must do about its version: nothing, offer the update, or require it.
 */
enum class VersionCheckerType {
    NOTHING,
    ASK_UPDATE,
    FORCE_UPDATE
}
