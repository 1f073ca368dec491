// The suspend-lambda type as the first commit names it: a two-argument function (receiver, continuation).
package unnamed

interface SuspendBlock : Function2<Any?, Any?, Any?>
