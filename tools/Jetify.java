/*
 * Build step (pom: antrun execution "jetify", process-sources): Jetifier, as the Android build runs
 * it (android.enableJetifier), on an AAR's classes that still name the old support library; here
 * arouter-api 1.5.2 (android.support.v4.app.ActivityCompat, ActivityOptionsCompat, Fragment). The
 * jar is rewritten to AndroidX in place. Usage: java tools/Jetify.java <classes.jar>...
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getNOW());
        for (String jar : args) {
            File in = new File(jar);
            File out = new File(jar + ".jetified.jar");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
