/*
 * Pairs a tid with an nid, one pair per row, in a table named TermNode.
 */
package com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TermNode(

    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var tid: Int?,
    var nid: Int?
)
