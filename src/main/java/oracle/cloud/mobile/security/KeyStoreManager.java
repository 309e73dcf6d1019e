/*
 * Manages one RSA key pair in the Android KeyStore and uses it to store short strings encrypted in
 * the app's files directory. init must run first, because it loads the keystore and keeps the
 * Context that every file path is built from. addKey records the alias that encryptString later
 * encrypts under, so addKey must come before encryptString. encryptString appends RSA blocks to
 * one of two files picked from the alias, and decryptString reads that whole file back block by
 * block. deleteKey and deleteFiles remove the two named entries and both files.
 */
package oracle.cloud.mobile.security;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

import oracle.cloud.mobile.logger.Logger;

/**
 * Below class provide support KeyStore KeyManagement operations(single key support only).
 */

public class KeyStoreManager {
    /**
     * Shared instance, created lazily by getInstance on first call and then returned unchanged.
     */
    static public KeyStoreManager keyStoreManager;
    private AccountManager manager;
    private KeyStore keyStore;
    private List<String> stringList;
    /**
     * Held weakly so the manager does not keep the Context alive. Callers that build file paths
     * read it through get(), which gives null once the Context has been collected.
     */
    private WeakReference<Context> mContext = null;
    /**
     * Set by addKey and read by encryptString, which has no alias parameter of its own. Until
     * addKey runs it stays null.
     */
    private String mAlias = null;
    /**
     * Encrypted data for any alias containing "accessToken" goes in this file. Every other alias
     * uses the second file; getFileName makes the choice.
     */
    private static final String FILE_NAME1      = "mcs_sc1.txt";
    private static final String FILE_NAME2      = "mcs_sc2.txt";

    private static final String TAG = KeyStoreManager.class.getSimpleName();

    /**
     * refer singleton instance of KeyStoreManager object.
     * @return
     */
    public static KeyStoreManager getInstance() {
        // The check and the assignment are not synchronized, so the same instance comes back only
        // when first use happens on one thread.
        if(keyStoreManager == null) {
            keyStoreManager = new KeyStoreManager();
        }
        return keyStoreManager;
    }

    /**
     * initialise keyStore object
     *
     * @param context
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws KeyStoreException
     */

    public void init(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        // init must run before any other method, because keyStore and mContext are only set here.
        manager = AccountManager.get(context);
        mContext = new WeakReference<Context>(context);
        try {
            // The AndroidKeyStore provider is loaded with a null parameter, since it reads no
            // stream. Each checked exception below is logged and rethrown unchanged.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            refreshKeys();
        }catch (IOException io) {
            Logger.error(TAG, "IOException: " + io.getMessage());
            throw io;
        }
        catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "NoSuchAlgorithmException: " + e.getMessage());
            throw e;
        }
        catch (CertificateException ce) {
            Logger.error(TAG, "CertificateException: " + ce.getMessage());
            throw ce;
        }
        catch (KeyStoreException ke) {
            Logger.error(TAG, "KeyStoreException: " + ke.getMessage());
            throw ke;
        }

    }

    /**
     * delete the accessToken and expiresAt keys
     *
     * @throws KeyStoreException
     */
    public void deleteKey() throws KeyStoreException {
        try {
            // Only entries whose alias is exactly "accessToken" or "expiresAt" are removed; all
            // other aliases stay. The encrypted files are left in place, and deleteFiles removes
            // them.
            Enumeration<String> aliases = keyStore.aliases();
            int numDeleted = 0;
            if (aliases != null) {
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    if ("accessToken".equals(alias) || "expiresAt".equals(alias)) {
                        Logger.info(TAG, "Delete Key: " + aliases + " - " + alias);
                        keyStore.deleteEntry(alias);
                        numDeleted++;
                    }
                }
                if (numDeleted == 0) {
                    Logger.info(TAG, "deleteKey: No key aliases found");
                }
            } else {
                Logger.info(TAG, "deleteKey: No key aliases found");
            }
        }
        catch (KeyStoreException ke) {
            Logger.error(TAG, "deleteKey: KeyStoreException: " + ke.getMessage());
            throw ke;
        }
    }

    /**
     * get list of keys stored in keyStore object.
     * @throws KeyStoreException
     */
    public void getKeyStore() throws KeyStoreException{

        // stringList is rebuilt from scratch on each call, so afterwards it holds exactly the
        // aliases present now.
        List<String> alias = new ArrayList<String>();
        stringList = new ArrayList<String>(); // add list of string (aliases)
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String element = aliases.nextElement();
                alias.add(element);
                Logger.info(TAG, aliases + " - " + element);
                stringList.add(element);
            }
        }
        catch (KeyStoreException e) {
            Logger.error(TAG, "getKeyStore:KeyStoreException: " + e.getMessage());
            throw e;
        }
    }

    /**
     * add key to androidKeyStore.
     *
     * @param alias
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws KeyStoreException
     * @throws InvalidKeyException
     */
    public void addKey(String alias)  throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, KeyStoreException, InvalidKeyException {
        try {
            // The alias is recorded even when the key already exists, so a later encryptString
            // targets this alias in both cases.
            mAlias = alias;
            // A key pair is generated only for a new alias. Calling again with an existing alias
            // leaves its key, and data already encrypted under it, untouched.
            if (!keyStore.containsAlias(mAlias)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // Validity runs from now to one year later. Only the pre-M spec below uses these
                // dates, for the key's self-signed certificate.
                end.add(Calendar.YEAR, 1);

                // API levels 17 to 22 use the older KeyPairGeneratorSpec. On API 16 and lower
                // neither branch runs, so no key is generated.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext.get()).setAlias(mAlias).setSubject(new X500Principal("CN=Sample Name, O=Android Authority")).setSerialNumber(BigInteger.ONE).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
                    KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                    kpGenerator.initialize(spec);
                    kpGenerator.generateKeyPair();
                }

                // On M and later the key is limited to encrypt and decrypt with PKCS1 padding.
                // That matches the "RSA/ECB/PKCS1Padding" cipher used by encryptString and
                // decryptString.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    generator.initialize(new KeyGenParameterSpec.Builder(mAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
                    generator.generateKeyPair();
                }
                // Refreshes stringList so it includes the new alias.
                getKeyStore();
            }
        }
        catch(KeyStoreException kEx) {
            Logger.error(TAG, "addKey:KeyStoreException: " + kEx.getMessage());
            throw kEx;
        }
        catch(NoSuchAlgorithmException nsEx) {
            Logger.error(TAG, "addKey:NoSuchAlgorithmException: " + nsEx.getMessage());
            throw nsEx;
        }
        catch(NoSuchProviderException nspEx) {
            Logger.error(TAG, "addKey:NoSuchProviderException: " + nspEx.getMessage());
            throw nspEx;
        }
        catch(InvalidAlgorithmParameterException iaEx) {
            Logger.error(TAG, "addKey:InvalidAlgorithmParameterException: " + iaEx.getMessage());
            throw iaEx;
        }
        catch(ProviderException kpEx) {
            Logger.error(TAG, "addKey:ProviderException: " + kpEx.getMessage());
            throw kpEx;
        }
    }

    /**
     * refresh the androidKeyStore.
     *
     * @throws KeyStoreException
     */
    public void refreshKeys() throws KeyStoreException{
        // The aliases are collected into a local list that is then dropped. Its only visible
        // effect is that a KeyStoreException is logged and rethrown.
        List<String> alias = new ArrayList<String>();
        try
        {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String element =  aliases.nextElement();
                alias.add(element);
            }
        }
        catch (KeyStoreException e) {
            Logger.error(TAG, "refreshKeys:KeyStoreException: " + e.getMessage());
            throw e;
        }
    }

    /**
     * Encrypt the given text under the public key associated with presently specified alias.
     *
     * @param stringToEncrypt
     * @throws Exception
     */
    public void encryptString(String stringToEncrypt) throws Exception {
        String filename = null;
        ByteArrayOutputStream baos = null;
        try{
            // Uses the alias last passed to addKey. If no entry exists, the null result fails on
            // getCertificate, and the catch below wraps that failure.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(mAlias, null);
            PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();

            // An empty string writes nothing and returns quietly. A null string throws
            // NullPointerException here, which comes back out as the wrapping Exception.
            if(stringToEncrypt.isEmpty()) {
                Logger.error(TAG, "encryptString: Text to be encrypted can not be null.");
                return;
            }

            Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);
            // The file name comes from the same alias rule decryptString uses, so both sides read
            // and write one file.
            filename = getFileName(mAlias);
            Logger.debug(TAG, "file name is: " + filename);

            int offset = 0;
            // Counts full 128-byte chunks. For a 300-character ASCII string, numIter is 300/128 =
            // 2, so offsets 0 and 128 take 128 characters each, and offset 256, reached with
            // numIter at 0, takes the last 44.
            int numIter = stringToEncrypt.getBytes().length/128;
            baos = new ByteArrayOutputStream( );
            File cacheFile = new File(mContext.get().getFilesDir(), filename);
            // Encrypt in chunks of 128 characters, each appended to the file as its own RSA block.
            while(offset < stringToEncrypt.length()) {
                // The stream opens in append mode, so output from earlier calls stays in the file.
                // Unless deleteFiles runs first, decryptString returns the concatenation of every
                // string encrypted under that file.
                CipherOutputStream cipherOutputStream = new CipherOutputStream(new FileOutputStream(cacheFile, true), input);
                String subText = null;
                // numIter reaches 0 only at the last chunk, so that substring runs to the end and
                // never past it.
                if(numIter == 0)
                    subText = stringToEncrypt.substring(offset, stringToEncrypt.length());
                else
                    subText = stringToEncrypt.substring(offset, offset + 128);
                cipherOutputStream.write(subText.getBytes());
                offset +=128;
                numIter--;
                // Closing each stream finishes the cipher, so every chunk becomes its own
                // separately decryptable block in the file.
                cipherOutputStream.close();
            }

        }catch (Exception ex) {
            Logger.error(TAG, "encryptString: Exception " + ex.getMessage() + " occurred");
            throw new Exception("Exception " + ex.getMessage() + " occurred");
        }finally {
            if(baos != null)
                baos.close();
            // Logs the file's total length after the write. Each chunk added one block to it.
            if(filename != null) {
                File file = new File(mContext.get().getFilesDir() + "/" + filename);
                Logger.info(TAG, "File length is:" + file.length());
            }
        }
    }

    /**
     *  Decrypt the stored encrypted text under the private key associated with the given alias.
     * @param alias
     * @return
     * @throws Exception
     */
    public String decryptString(String alias) throws Exception{
        try{
            // The alias is passed in here rather than taken from mAlias, so any stored alias can
            // be read back.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);

            // A missing key returns null instead of throwing. A missing file, by contrast, throws
            // when it is opened below and comes back wrapped.
            if (privateKeyEntry == null) {
                Logger.debug(TAG, "decryptString:alias: " + alias + ", privateKeyEntry is null.");
                return null;
            }

            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            StringBuffer retData = new StringBuffer();

            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKey);

            // Get the file path.
            String filename = getFileName(alias);
            // Resolves the same files-directory path that encryptString wrote to for this alias.
            File cacheFile = new File(mContext.get().getFilesDir(), filename);

            // Setup the filepath to read from.
            RandomAccessFile raf = new RandomAccessFile(cacheFile, "r");

            // Get the size of data to read.
            byte[] buffer = new byte[(int) raf.length()];
            Logger.debug(TAG, "decryptString: File length is: " + buffer.length);
            // Start reading the data.
            raf.readFully(buffer);

            // Each encrypted block is 256 bytes long.
            for(int i= 0; i < buffer.length; i +=256) {
                // Each slice holds exactly one block written by encryptString. A file of 768
                // bytes, for example, is decrypted as slices starting at 0, 256 and 512.
                byte[] truncBuff = Arrays.copyOfRange(buffer, i, i+256);
                ByteArrayInputStream bais = new ByteArrayInputStream(truncBuff);
                CipherInputStream cipherInputStream = new CipherInputStream(bais, output);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buf = new byte[128];
                // Reads until the stream returns -1, so the whole decrypted block is gathered even
                // when it spans several reads.
                for(int s = cipherInputStream.read(buf); s >= 0; s = cipherInputStream.read(buf)) {
                    baos.write(buf, 0, s);
                }

                // Decodes with the platform default charset, the same one getBytes used when
                // encrypting. The chunks are joined back in file order.
                retData.append(new String(baos.toByteArray()));
                baos.close();
            }
            return retData.toString();
        }
        catch(Exception e ) {
            Logger.error(TAG, "decryptString:Exception " + e.getMessage() + " occurred");
            throw new Exception("Exception " + e.getMessage() + " occurred");
        }
    }

    /**
     * Matches by substring, so "myaccessTokenX" maps to mcs_sc1.txt and "expiresAt" maps to
     * mcs_sc2.txt.
     */
    private String getFileName(String alias) {
        String filename = null;
        if(alias.contains("accessToken")) {
            filename =  FILE_NAME1;
        }
        else
            filename = FILE_NAME2;
        return filename;
    }

    /**
     * delete the files.
     * @param context
     * @return
     * @throws Exception
     */
    public boolean deleteFiles(Context context) throws Exception{
        // Returns true only if both files existed and were deleted. A file that was already
        // missing makes the result false.
        boolean success = false;
        boolean success1 = false;
        boolean success2 = false;
        try {
            // The two fixed aliases used here name the two files getFileName can return.
            File cacheFile = new File(context.getFilesDir(), getFileName("accessToken"));
            if(cacheFile.exists()) {
                success1 = cacheFile.delete();
                if (success1) {
                    Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + " is deleted.");
                }
                else {
                    Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + ": delete operation failed.");
                }
            }
            else
                Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + ": does not exists.");

            cacheFile = new File(context.getFilesDir(), getFileName("expiresAt"));
            if(cacheFile.exists()) {
                success2 = cacheFile.delete();
                if (success2) {
                    Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + " is deleted.");
                }
                else {
                    Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + ": delete operation failed.");
                }
            }
            else
                Logger.debug(TAG, "deleteFiles: " + cacheFile.getName() + ": does not exists.");
            // Both deletions must have succeeded. If one file is removed and the other was absent,
            // the result is still false.
            if(success1 && success2)
                success = true;
        } catch(Exception exce) {
            Logger.debug(TAG, "deleteFiles: Exception: " + exce.getMessage());
            success = false;
        } finally {
            // Returning from finally means any exception is swallowed, so callers get false
            // instead of the declared Exception.
            return success;
        }
    }

}
