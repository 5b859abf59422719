package com.brirator.ui.model

/**
 * The customer-service page reads everything from the init config; it keeps no data of its own.
 */
class CsCenterPageData
