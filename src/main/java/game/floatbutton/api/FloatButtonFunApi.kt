/*
 * Interface that declares nothing beyond what FloatButtonApi already provides.
 */
package game.floatbutton.api

interface FloatButtonFunApi : FloatButtonApi
