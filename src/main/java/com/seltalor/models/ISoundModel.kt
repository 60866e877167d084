/*
 * Holds a sound item's numeric media id, title and link as mutable, subclassable state.
 */
package com.seltalor.models

open class ISoundModel {
    var mediaId: Int = 0
    var title: String = ""
    var link: String = ""

    constructor(mediaId: Int, title: String, link: String) {
        this.mediaId = mediaId
        this.title = title
        this.link = link
    }
    /**
     * No-argument form keeps the property defaults, so mediaId starts at 0.
     */
    constructor()
}
