/*
 * Empty type with no fields or methods; BackpackItem holds one as its combine property.
 */
package com.drabenix.ihunter.bean;

public class Combine {
}
