/*
 * One-way conversion contract: map turns an S into an R.
 */
package com.dallaza.firstapp.base

interface Mapper <S, R>{
    fun map(source: S): R
}
