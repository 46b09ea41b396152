// Stand-in for Accompanist's PermissionStatus.Granted under the name m2.d_2.
package m2

object d_2
