/*
 * Carries the data for one share request, assembled step by step through a nested builder. Callers
 * get a builder from newBuilder, chain setters that each store one value and return the same
 * builder, then call build, which copies every builder field into a new object. Any field left
 * unset stays null.
 */
package com.brirator.core.common.share

/**
 * The constructor is private, so instances come only from Builder.build; reassigning builder
 * fields afterwards leaves a built object unchanged, though the extra map reference is shared
 * between them.
 */
class ShareObject private constructor(builder: Builder) {
    var sharePlatform: String? = null//分享渠道
    var templateId: String? = null//模板ID
    var shareUrl: String? = null
    var imgUrl: String? = null
    var imgPath: String? = null
    var title: String? = null
    var des: String? = null
    var extra: Map<String, String>? = null

    init {
        sharePlatform = builder.sharePlatform
        templateId = builder.templateId
        shareUrl = builder.shareUrl
        imgUrl = builder.imgUrl
        imgPath = builder.imgPath
        title = builder.title
        des = builder.des
        extra = builder.extra
    }

    class Builder {
        var sharePlatform: String? = null//分享渠道
        var templateId: String? = null//模板ID
        var shareUrl: String? = null
        var imgUrl: String? = null
        var imgPath: String? = null
        var title: String? = null
        var des: String? = null
        var extra: Map<String, String>? = null

        fun sharePlatform(platform: String?): Builder {
            this.sharePlatform = platform
            return this
        }

        fun templateId(templateId: String?): Builder {
            this.templateId = templateId
            return this
        }

        fun shareUrl(shareUrl: String?): Builder {
            this.shareUrl = shareUrl
            return this
        }

        fun imgUrl(imgUrl: String?): Builder {
            this.imgUrl = imgUrl
            return this
        }

        fun imgPath(path: String?): Builder {
            this.imgPath = path
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun des(des: String?): Builder {
            this.des = des
            return this
        }

        fun extra(extra: Map<String, String>?): Builder {
            this.extra = extra
            return this
        }

        /**
         * May be called more than once; each call yields a separate object holding the builder's
         * current values.
         */
        fun build(): ShareObject {
            return ShareObject(this)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
