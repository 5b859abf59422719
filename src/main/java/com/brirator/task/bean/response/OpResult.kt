package com.brirator.task.bean.response

/** An answer that is only a status. */
class OpResult : SignResult()
