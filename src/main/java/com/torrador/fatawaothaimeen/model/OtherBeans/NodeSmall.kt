/*
 * Summary row of a node from list and search queries; Room skips the two @Ignore note fields.
 */
package com.torrador.fatawaothaimeen.model.OtherBeans

import androidx.room.Ignore

class NodeSmall(
    var nid: Int,
    var title: String?,
    var lecture_id: Int?,
    var file_name: String?,
    var fav: Int?,
    var fdate: String?,
    @Ignore var noteTitle:String="",
    @Ignore var noteDesc:String=""
) {

    constructor() : this(0, "", 0, "", 0, "", "", "")

}
