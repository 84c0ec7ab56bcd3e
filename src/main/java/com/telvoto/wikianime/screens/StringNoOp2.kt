/*
 * Accepts any String and discards it, so invoking it has no effect.
 */
package com.telvoto.wikianime.screens

internal object StringNoOp2 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
