// Stand-in: Java 8 held this annotation, no JDK here has it.
package com.sun.istack.internal;

public @interface NotNull {
}
