/*
 * Sealed event type that SearchCustomerViewModel passes to BaseViewModel; it declares no
 * subclasses.
 */
package com.zalnotra.lopstation.feature.collect.search.viewmodel

sealed class CustomerSearchEvent
