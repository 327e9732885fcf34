package com.soltevio.flash;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("B4Aflash")
@TargetApi(15)
public class flash {

    /**
     * These fields are static, so every instance shares one camera handle. TurnFlashOff releases
     * the camera that was opened last.
     */
    static Camera m_Camera;
    static Camera.Parameters cameraParameters;

    // Returns the resulting flash mode, or an error message
    public String TurnFlashOn(boolean Flash) {
        String flashMode;

        try {
            // Camera.open() can return null on a device without a back camera, and
            // getSupportedFlashModes() can return null without a flash unit. The resulting
            // NullPointerException is caught below and returned as a message. A camera that an
            // earlier call left open is released first.
            if (null != m_Camera) {
                m_Camera.release();
            }
            m_Camera = Camera.open();
            cameraParameters = m_Camera.getParameters();
            List<String> flashModes;

            flashModes = cameraParameters.getSupportedFlashModes();
            flashMode = cameraParameters.getFlashMode();
            if (Flash) {
                if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
                    // Turn on the flash
                    if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                        // The flash is set to ON before TORCH, with focus fixed at infinity, all
                        // in one parameter object before the single setParameters call.
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        cameraParameters.setFocusMode(cameraParameters.FOCUS_MODE_INFINITY);
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        m_Camera.setParameters(cameraParameters);

                        // On many devices the torch only lights while a preview is running.
                        m_Camera.startPreview();
                        // The mode is read back from the local parameters, not from the camera, so
                        // it shows what was requested.
                        flashMode = cameraParameters.getFlashMode();
                    }
                }
            } else {
                if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                    // Turn off the flash
                    if (!flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                        flashMode = "Camera Flash - FLASH_MODE_OFF not supported";
                    } else {
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        m_Camera.setParameters(cameraParameters);
                    }
                }
            }

        }

        catch (RuntimeException Ex) {
            // The error text takes the place of the mode string, so callers get a String back in
            // every case.
            flashMode = "Camera Flash - Camera failed: " + Ex.getMessage();
            // The camera is not kept after a failure.
            if (null != m_Camera) {
                m_Camera.release();
                m_Camera = null;
            }
        }

        return flashMode;

    }


    public String TurnFlashOff() {
        String status = "";
        StringBuilder deviceDetails = new StringBuilder(1000);

        // This call runs Camera.open() again and replaces m_Camera before the release below.
        TurnFlashOn(false);


        if (null != m_Camera)
        {
            // Release comes after stopPreview, and the field is cleared so a second call skips
            // this block.
            m_Camera.stopPreview();
            m_Camera.release();
            m_Camera = null;
            status +="Camera Flash - Flash Turned Off";
            // Device details are appended only when a camera was released. Otherwise the result is
            // a single space.
            deviceDetails.append("VERSION.SDK_INT=").append(Build.VERSION.SDK_INT).append('\n');
            deviceDetails.append("MODEL=").append(Build.MODEL).append('\n');
        }


        return status + " "+ deviceDetails.toString();
    }

}
