/*
 * Adds to ISoundModel an isLocal flag, which playSoundWork sets after checking for a local file.
 */
package com.raldeza

import com.seltalor.models.ISoundModel

class SoundModel : ISoundModel {


    var isLocal: Boolean = false

    constructor() : super() {

    }

    constructor(
        mediaId: Int,
        title: String,
        link: String,
    ) : super(mediaId, title, link) {
    }
}
