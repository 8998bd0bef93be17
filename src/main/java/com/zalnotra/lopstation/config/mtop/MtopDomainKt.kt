/*
 * Dot-joining format used to build host names from prefix and suffix.
 */
@file:JvmName("MtopDomainKt")

package com.zalnotra.lopstation.config.mtop

const val DOMAIN_FORMAT = "%s.%s"
