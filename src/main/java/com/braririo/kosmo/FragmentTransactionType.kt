/*
 * Names the two kinds of fragment transaction: adding or replacing.
 */
package com.braririo.kosmo

enum class FragmentTransactionType {
    ADD, REPLACE
}
