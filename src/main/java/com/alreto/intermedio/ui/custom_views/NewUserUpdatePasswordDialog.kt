/*
 * Declares a class with no body or members in this package.
 */
package com.alreto.intermedio.ui.custom_views

class NewUserUpdatePasswordDialog
