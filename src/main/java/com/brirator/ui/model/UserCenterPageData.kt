package com.brirator.ui.model

/**
 * The user center page reads everything from the login result; it keeps no data of its own.
 */
class UserCenterPageData
