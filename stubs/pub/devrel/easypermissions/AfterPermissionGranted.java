/* Stand-in for the easypermissions library (not served by any registry): marks a no-argument
 * method that EasyPermissions.onRequestPermissionsResult calls by reflection once every
 * permission of the request with this code has been granted. */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
