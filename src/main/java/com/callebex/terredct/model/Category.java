/*
 * Holds no fields or methods, so all instances are interchangeable.
 */
package com.callebex.terredct.model;

public class Category {
}
