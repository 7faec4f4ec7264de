/*
 * Keeps the remote switches in a copy-on-write list, so a reader iterates a stable snapshot while
 * update replaces the content.
 */
package com.garvevia.base.config

import java.util.concurrent.CopyOnWriteArrayList

/** One remote switch: key_name names the feature (e.g. "splash_ad"), is_delivery turns it on. */
data class ServiceConfig(val key_name: String, val is_delivery: Boolean)

/**
 * The remote feature and ad switches. It starts empty; the config the service delivers replaces the
 * list through update.
 */
class ServiceConfigProvider {
    private val configs = CopyOnWriteArrayList<ServiceConfig>()

    fun serviceConfigs(): List<ServiceConfig> = configs

    fun update(delivered: List<ServiceConfig>) {
        // Clear and addAll are two steps, so a reader between them can see an empty list.
        configs.clear()
        configs.addAll(delivered)
    }
}
