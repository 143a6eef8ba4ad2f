/*
 * Public final class with no fields or methods of its own.
 */
package com.mivorio.dev455392.app419425;

final public class EmptyHolder {
}
