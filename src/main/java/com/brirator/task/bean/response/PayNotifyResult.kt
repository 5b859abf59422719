package com.brirator.task.bean.response

/** The server's answer to a purchase notify. */
class PayNotifyResult : SignResult()
