/*
 * Pairs a list position with its distance from the list centre.
 */
package com.seltalia.street.main.home

class CenterViewItem(var position: Int, var differ: Int) {
 
}
