/*
 * A serializable footer that holds its section.
 */
package com.jalrebex.dynamicforms.model

import java.io.Serializable

data class Footer(var section: Section): Serializable {
}
