/*
 * Plain holder for an app entry's name, description, drawable id and link.
 */
package com.torrador.fatawaothaimeen.model.OtherBeans

class OurApps(
    var name: String,
    var desc: String,
    var drawable: Int,
    var link: String
) {
    constructor() : this("", "", 0, "")
}
